/*
 * JAX-RPC service contract that returns the stateless port stub either with no argument or bound
 * to a given URL, and reports a port address string.
 */
package org.acme.sample.stubs.service;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

import org.acme.sample.stubs.StatelessPortType;

public interface StatelessService extends Service
{

	// Service Interface for port StatelessPortTypePort
	public String getStatelessPortTypePortAddress();

	public StatelessPortType getStatelessPortTypePort() throws ServiceException;

	public StatelessPortType getStatelessPortTypePort(URL portAddress) throws ServiceException;
}
