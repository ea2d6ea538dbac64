// Stand-in for a WS-RF fault.
package org.oasis.wsrf.lifetime;

public class ResourceUnknownFaultType extends org.apache.axis.AxisFault {}
