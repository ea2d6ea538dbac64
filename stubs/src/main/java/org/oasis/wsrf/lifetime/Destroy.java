// Stand-in for the WS-ResourceLifetime message of that name.
package org.oasis.wsrf.lifetime;

public class Destroy {}
