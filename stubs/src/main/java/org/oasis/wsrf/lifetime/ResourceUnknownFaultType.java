// Stand-in for the WS-ResourceLifetime fault of that name.
package org.oasis.wsrf.lifetime;

public class ResourceUnknownFaultType extends org.apache.axis.AxisFault {}
