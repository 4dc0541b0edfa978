/*
 * Holds a single integer resource id as a compile-time constant.
 */
package app.resources;

/**
 * Resource ids.
 */
public final class ResourceIds {

  public static final int resourceId = 0x7f0800e5;
}
