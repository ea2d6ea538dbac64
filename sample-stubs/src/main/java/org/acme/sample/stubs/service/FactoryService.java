/*
 * JAX-RPC service contract that returns the port stub either with no argument or bound to a given
 * URL, and reports a port address string.
 */
package org.acme.sample.stubs.service;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

import org.acme.sample.stubs.FactoryPortType;

public interface FactoryService extends Service
{
	public String getFactoryPortTypePortAddress();

	public FactoryPortType getFactoryPortTypePort() throws ServiceException;

	public FactoryPortType getFactoryPortTypePort(URL portAddress) throws ServiceException;
}
