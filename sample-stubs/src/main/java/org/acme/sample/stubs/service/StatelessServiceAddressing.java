/*
 * Adds a lookup that builds the port stub from a WS-Addressing endpoint reference instead of a
 * plain URL.
 */
package org.acme.sample.stubs.service;

import javax.xml.rpc.ServiceException;

import org.acme.sample.stubs.StatelessPortType;
import org.apache.axis.message.addressing.EndpointReferenceType;

public interface StatelessServiceAddressing extends StatelessService {
	public StatelessPortType getStatelessPortTypePort(EndpointReferenceType epr) throws ServiceException;
}
