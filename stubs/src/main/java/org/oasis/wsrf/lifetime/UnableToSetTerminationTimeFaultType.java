// Stand-in for the WS-ResourceLifetime fault of that name.
package org.oasis.wsrf.lifetime;

public class UnableToSetTerminationTimeFaultType extends org.apache.axis.AxisFault {}
