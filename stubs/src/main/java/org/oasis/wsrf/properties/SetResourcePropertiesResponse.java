// Stand-in for the WS-ResourceProperties message of that name.
package org.oasis.wsrf.properties;

public class SetResourcePropertiesResponse {}
