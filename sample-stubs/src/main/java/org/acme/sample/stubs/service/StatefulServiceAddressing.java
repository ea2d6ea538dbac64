/*
 * Adds lookup of the port stub from a WS-Addressing endpoint reference rather than from a plain
 * URL.
 */
package org.acme.sample.stubs.service;

import javax.xml.rpc.ServiceException;

import org.acme.sample.stubs.StatefulPortType;
import org.apache.axis.message.addressing.EndpointReferenceType;

public interface StatefulServiceAddressing extends StatefulService
{
	public StatefulPortType getStatefulPortTypePort(EndpointReferenceType epr) throws ServiceException;
}
