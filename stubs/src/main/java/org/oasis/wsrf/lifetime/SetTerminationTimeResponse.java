// Stand-in for a WS-RF message.
package org.oasis.wsrf.lifetime;

import java.util.Calendar;

public class SetTerminationTimeResponse {
	public Calendar newTerminationTime;
	public Calendar currentTime;
}
