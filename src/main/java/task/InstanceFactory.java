/*
 * Contract for building one component: create pulls what it needs from dependencies.
 */
package task;

/**
 * Builds one component's instance from its dependencies.
 */
public interface InstanceFactory
{
	Object create(Dependencies dependencies);
}
