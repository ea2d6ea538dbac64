// Stand-in for a WS-RF fault.
package org.oasis.wsrf.properties;

public class InvalidQueryExpressionFaultType extends org.apache.axis.AxisFault {}
