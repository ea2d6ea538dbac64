/*
 * Hands out StatelessPortType proxies through the inherited Axis Service getPort. The address is
 * either a fixed default on localhost port 8080 or a URL the caller gives, which is needed
 * whenever the server listens elsewhere.
 */
package org.acme.sample.stubs.service;

import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.acme.sample.stubs.StatelessPortType;
import org.apache.axis.client.Service;

public class StatelessServiceLocator extends Service implements StatelessService
{
	public String getStatelessPortTypePortAddress() {
		return "http://localhost:8080/axis/services/StatelessService";
	}

	public StatelessPortType getStatelessPortTypePort() throws ServiceException {
		return (StatelessPortType) getPort(getStatelessPortTypePortAddress(), StatelessPortType.class);
	}

	public StatelessPortType getStatelessPortTypePort(URL portAddress) throws ServiceException {
		return (StatelessPortType) getPort(portAddress.toString(), StatelessPortType.class);
	}
}
