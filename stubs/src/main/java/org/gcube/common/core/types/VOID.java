// Stand-in for the container core's empty argument type.
package org.gcube.common.core.types;

public class VOID {}
