// Stand-in for the WS-ResourceLifetime fault of that name.
package org.oasis.wsrf.lifetime;

public class TerminationTimeChangeRejectedFaultType extends org.apache.axis.AxisFault {}
