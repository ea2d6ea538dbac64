// Stand-in for the container core's base fault.
package org.gcube.common.core.faults;

import org.apache.axis.AxisFault;

public class GCUBEFault extends AxisFault {

	public GCUBEFault() {}

	public GCUBEFault(String message) {
		super(message);
	}
}
