// Stand-in for the WS-ResourceProperties fault of that name.
package org.oasis.wsrf.properties;

public class InvalidResourcePropertyQNameFaultType extends org.apache.axis.AxisFault {}
