// Stand-in for the container core's service profile.
package org.gcube.common.core.resources;

public class GCUBEService {}
