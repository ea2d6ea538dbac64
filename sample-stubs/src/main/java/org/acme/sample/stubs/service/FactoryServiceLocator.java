/*
 * Hands out FactoryPortType proxies through the inherited Axis Service getPort. The address is
 * either a fixed default on localhost port 8080 or a URL the caller gives, which is needed
 * whenever the server listens elsewhere.
 */
package org.acme.sample.stubs.service;

import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.acme.sample.stubs.FactoryPortType;
import org.apache.axis.client.Service;

public class FactoryServiceLocator extends Service implements FactoryService
{
	public String getFactoryPortTypePortAddress() {
		return "http://localhost:8080/axis/services/FactoryService";
	}

	public FactoryPortType getFactoryPortTypePort() throws ServiceException {
		return (FactoryPortType) getPort(getFactoryPortTypePortAddress(), FactoryPortType.class);
	}

	public FactoryPortType getFactoryPortTypePort(URL portAddress) throws ServiceException {
		return (FactoryPortType) getPort(portAddress.toString(), FactoryPortType.class);
	}
}
