// Stand-in for a WS-RF message.
package org.oasis.wsrf.lifetime;

import java.util.Calendar;

public class SetTerminationTime {
	public Calendar requestedTerminationTime;
}
