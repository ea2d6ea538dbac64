/*
 * Hands out StatefulPortType proxies through the inherited Axis Service getPort. The address is
 * either a fixed default on localhost port 8080 or a URL the caller gives, which is needed
 * whenever the server listens elsewhere.
 */
package org.acme.sample.stubs.service;

import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.acme.sample.stubs.StatefulPortType;
import org.apache.axis.client.Service;

public class StatefulServiceLocator extends Service implements StatefulService
{
	public String getStatefulPortTypePortAddress() {
		return "http://localhost:8080/axis/services/StatefulService";
	}

	public StatefulPortType getStatefulPortTypePort() throws ServiceException {
		return (StatefulPortType) getPort(getStatefulPortTypePortAddress(), StatefulPortType.class);
	}

	public StatefulPortType getStatefulPortTypePort(URL portAddress) throws ServiceException {
		return (StatefulPortType) getPort(portAddress.toString(), StatefulPortType.class);
	}
}
