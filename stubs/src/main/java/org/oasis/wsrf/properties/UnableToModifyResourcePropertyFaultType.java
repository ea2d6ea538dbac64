// Stand-in for a WS-RF fault.
package org.oasis.wsrf.properties;

public class UnableToModifyResourcePropertyFaultType extends org.apache.axis.AxisFault {}
