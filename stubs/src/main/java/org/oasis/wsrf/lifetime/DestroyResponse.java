// Stand-in for a WS-RF message.
package org.oasis.wsrf.lifetime;

public class DestroyResponse {}
