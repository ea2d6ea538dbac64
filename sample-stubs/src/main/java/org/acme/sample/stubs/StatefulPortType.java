package org.acme.sample.stubs;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import org.gcube.common.core.faults.GCUBEFault;
import org.gcube.common.core.types.VOID;
import org.oasis.wsrf.lifetime.Destroy;
import org.oasis.wsrf.lifetime.DestroyResponse;
import org.oasis.wsrf.lifetime.ResourceNotDestroyedFaultType;
import org.oasis.wsrf.lifetime.SetTerminationTime;
import org.oasis.wsrf.lifetime.SetTerminationTimeResponse;
import org.oasis.wsrf.lifetime.TerminationTimeChangeRejectedFaultType;
import org.oasis.wsrf.lifetime.UnableToSetTerminationTimeFaultType;
import org.oasis.wsrf.properties.GetMultipleResourcePropertiesResponse;
import org.oasis.wsrf.properties.GetMultipleResourceProperties_Element;
import org.oasis.wsrf.properties.GetResourcePropertyResponse;
import org.oasis.wsrf.properties.InvalidQueryExpressionFaultType;
import org.oasis.wsrf.properties.InvalidResourcePropertyQNameFaultType;
import org.oasis.wsrf.properties.InvalidSetResourcePropertiesRequestContentFaultType;
import org.oasis.wsrf.properties.QueryEvaluationErrorFaultType;
import org.oasis.wsrf.properties.QueryResourcePropertiesResponse;
import org.oasis.wsrf.properties.QueryResourceProperties_Element;
import org.oasis.wsrf.properties.ResourceUnknownFaultType;
import org.oasis.wsrf.properties.SetResourcePropertiesResponse;
import org.oasis.wsrf.properties.SetResourceProperties_Element;
import org.oasis.wsrf.properties.SetResourcePropertyRequestFailedFaultType;
import org.oasis.wsrf.properties.UnableToModifyResourcePropertyFaultType;
import org.oasis.wsrf.properties.UnknownQueryExpressionDialectFaultType;

/**
 * Remote port for a stateful resource: visit plus the WS-ResourceProperties and
 * WS-ResourceLifetime operations. No method takes a resource identifier. A stub from
 * StatefulServiceAddressingLocator sends the EPR's To address and reference properties as headers
 * on each call. Every method declares RemoteException, as JAX-RPC requires of interfaces extending
 * Remote. getResourceProperty declares the same faults as getMultipleResourceProperties. Two
 * different ResourceUnknownFaultType classes appear here. The imported one, from
 * org.oasis.wsrf.properties, is thrown by the property and query operations. The one from
 * org.oasis.wsrf.lifetime, written fully qualified, is thrown by setTerminationTime and destroy.
 * Keep the qualified name when editing the lifetime methods, since the simple name in this file
 * resolves to the properties fault. Callers must catch each type where it applies.
 */
public interface StatefulPortType extends Remote
{

	/**
	 * visit takes gCube's VOID type as its argument and, unlike the WS-RF operations below,
	 * reports service failures as GCUBEFault.
	 */
	String visit(VOID arg) throws RemoteException, GCUBEFault;	

	// WS-RESOURCE
		
	/**
	 * Obtain the value of an individual resource property.
	 * 
	 * @param resourcePropertyQName Fully qualified name of the resource property.
	 * @return A value of the resource property.
	 */
	public GetResourcePropertyResponse getResourceProperty(final QName resourcePropertyQName) throws RemoteException, InvalidResourcePropertyQNameFaultType, ResourceUnknownFaultType;

	/**
	 * Obtain the value of one or more resource properties.
	 * 
	 * @param getMultipleResourceProperties_Element Request
	 * @return returns on <code>GetMultipleResourcePropertiesResponse</code>
	 * @throws RemoteException on generic remote errors
	 * @throws InvalidResourcePropertyQNameFaultType if some requested resource properties are not names of some valid resource properties
	 * @throws ResourceUnknownFaultType if the resource is not found
	 */
	GetMultipleResourcePropertiesResponse getMultipleResourceProperties(GetMultipleResourceProperties_Element getMultipleResourceProperties_Element) throws RemoteException, InvalidResourcePropertyQNameFaultType, ResourceUnknownFaultType;

	// WS-RESOURCE-LIFETIME


	/**
	 * SetTerminationTimeRequest message is used to set the termination time or the scheduled destruction time.
	 * @param setTerminationTimeRequest the request
	 * @return the termination time response
	 * @throws RemoteException on genral remote errors
	 * @throws UnableToSetTerminationTimeFaultType when WSRF service does not accept finite term times
	 * @throws org.oasis.wsrf.lifetime.ResourceUnknownFaultType when the resource does not exits 
	 * @throws TerminationTimeChangeRejectedFaultType if the value of the "Requested Termination Time" is deemed to be inappropriate
	 */
	SetTerminationTimeResponse setTerminationTime(SetTerminationTime setTerminationTimeRequest) throws RemoteException, UnableToSetTerminationTimeFaultType, org.oasis.wsrf.lifetime.ResourceUnknownFaultType, TerminationTimeChangeRejectedFaultType;

	/**
	 * Upon receipt of a <code>Destroy</code> message, by WS-Resource managing system should destroy the associated WS-Resource
	 * and all data associated with it as a result of this operation.
	 * 
	 * @param destroy of destroy request
	 * @return returns {@link DestroyResponse}
	 * @throws RemoteException on generic remote exceptions
	 * @throws org.oasis.wsrf.lifetime.ResourceUnknownFaultType when the resource is not found
	 * @throws ResourceNotDestroyedFaultType if the resource could not be destroyed
	 */
	DestroyResponse destroy(Destroy destroy) 
	throws 
		RemoteException,
		org.oasis.wsrf.lifetime.ResourceUnknownFaultType,
		ResourceNotDestroyedFaultType;


	// WS-PROPERTIES

	/**
	 * Evaluates a query expression against the resource property document.
	 * 
	 * @param queryResourceProperties_Element QueryResourceProperties_Element
	 * @return returns {@link QueryResourcePropertiesResponse}
	 * @throws RemoteException on generic remote exception
	 * @throws InvalidQueryExpressionFaultType the specified query expression is not valid according to the specified dialect
	 * @throws InvalidResourcePropertyQNameFaultType none of the qualified names are matched by resource property
	 * @throws QueryEvaluationErrorFaultType error during evaluation of the query expression against the resource property document
	 * @throws UnknownQueryExpressionDialectFaultType dialect is not supported by the WS Resource.
	 * @throws ResourceUnknownFaultType when resource is not found
	 */
	QueryResourcePropertiesResponse queryResourceProperties(
			QueryResourceProperties_Element queryResourceProperties_Element)
			throws RemoteException,
					UnknownQueryExpressionDialectFaultType,
					InvalidResourcePropertyQNameFaultType,
					InvalidQueryExpressionFaultType,
					QueryEvaluationErrorFaultType,
					ResourceUnknownFaultType ;

	/**
	 * Upon receipt of a <code>SetResourceProperties</code> request, a service manages the contents of resource property
	 * document for a WS-Resource of its service instance. This is accomplished by inserting, updating
	 * or deleting one or more of the content elements that are children of the resource property document
	 * element(insert, update and delete).
	 * 
	 * @param setResourceProperties_Element the update (insert, update and delete) operations
	 * @return {@link SetResourcePropertiesResponse}
	 * @throws RemoteException on generic remote exception
	 * @throws InvalidResourcePropertyQNameFaultType  if the set of elements includes some element does not match the resource property
	 * @throws InvalidSetResourcePropertiesRequestContentFaultType if the set of elements includes some element that is empty
	 * @throws SetResourcePropertyRequestFailedFaultType none of the resource property to be modified permits one of the specified modification operations
	 * @throws ResourceUnknownFaultType when no resource is found
	 * @throws UnableToModifyResourcePropertyFaultType  when the correspondent property document elements cannot be modified
	 */
	SetResourcePropertiesResponse setResourceProperties(
			SetResourceProperties_Element setResourceProperties_Element)
			throws RemoteException,
				InvalidResourcePropertyQNameFaultType,
				InvalidSetResourcePropertiesRequestContentFaultType,
				SetResourcePropertyRequestFailedFaultType,
				ResourceUnknownFaultType,
				UnableToModifyResourcePropertyFaultType;

}
