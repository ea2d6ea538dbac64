/*
 * Turns a WS-Addressing endpoint reference into a stateless port stub: the reference's address is
 * parsed as a URL, the inherited URL lookup builds the stub, and addressing headers are set on it.
 */
package org.acme.sample.stubs.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import org.acme.sample.stubs.StatelessPortType;
import org.apache.axis.message.addressing.AddressingHeaders;
import org.apache.axis.message.addressing.AttributedURI;
import org.apache.axis.message.addressing.EndpointReferenceType;

public class StatelessServiceAddressingLocator extends StatelessServiceLocator implements StatelessServiceAddressing {

	@Override
	public StatelessPortType getStatelessPortTypePort(EndpointReferenceType epr) throws ServiceException
	{		
		//checkEPR
		AttributedURI address = epr.getAddress();
		// With no address there is no URL to build, so this fails before any lookup.
		if (address == null)
			throw new ServiceException("No address in EndpointReference");

		//get address from EPR
		URL endpoint;
		try
		{
		    endpoint = new URL(address.toString());
		}
		catch (MalformedURLException e)
		{
		    throw new ServiceException(e);
		}

		//Create port
		StatelessPortType _stub = getStatelessPortTypePort(endpoint);
		if (_stub != null)
		{
		    // Only a returned stub is given headers: To is the address, and the epr's reference
		    // properties are copied in, stored on the stub under the shared-headers key.
		    AddressingHeaders headers = new AddressingHeaders();
		    headers.setTo(address);
		      
		    headers.setReferenceProperties(epr.getProperties());         
		    ((Stub)_stub)._setProperty("org.apache.axis.message.addressing.SHARED_HEADERS",headers);
		}

		return _stub;
	}


}
