/*
 * Adds a way to get the port stub from a WS-Addressing endpoint reference instead of a plain URL.
 */
package org.acme.sample.stubs.service;

import javax.xml.rpc.ServiceException;

import org.acme.sample.stubs.FactoryPortType;
import org.apache.axis.message.addressing.EndpointReferenceType;

public interface FactoryServiceAddressing extends FactoryService
{

	public FactoryPortType getFactoryPortTypePort(EndpointReferenceType epr) throws ServiceException;
}
