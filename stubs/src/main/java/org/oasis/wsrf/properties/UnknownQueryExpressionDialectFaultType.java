// Stand-in for a WS-RF fault.
package org.oasis.wsrf.properties;

public class UnknownQueryExpressionDialectFaultType extends org.apache.axis.AxisFault {}
