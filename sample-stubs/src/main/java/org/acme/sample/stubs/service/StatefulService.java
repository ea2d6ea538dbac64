/*
 * JAX-RPC service contract that returns the stateful port stub either with no argument or bound to
 * a given URL, and reports a port address string.
 */
package org.acme.sample.stubs.service;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

import org.acme.sample.stubs.StatefulPortType;

public interface StatefulService extends Service
{

	// Service Interface for port StatefulPortTypePort
	public String getStatefulPortTypePortAddress();

	public StatefulPortType getStatefulPortTypePort() throws ServiceException;

	public StatefulPortType getStatefulPortTypePort(URL portAddress) throws ServiceException;
}
