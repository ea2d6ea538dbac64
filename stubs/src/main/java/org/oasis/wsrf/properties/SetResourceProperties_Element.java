// Stand-in for a WS-RF message.
package org.oasis.wsrf.properties;

import javax.xml.namespace.QName;

public class SetResourceProperties_Element {
	public QName resourceProperty;
	public String[] value;
}
