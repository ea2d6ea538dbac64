// Stand-in for a WS-RF fault.
package org.oasis.wsrf.properties;

public class SetResourcePropertyRequestFailedFaultType extends org.apache.axis.AxisFault {}
