/* Stand-in for io.fabric.sdk.android.Kit (Fabric is not on Maven Central): a service Fabric starts. */
package io.fabric.sdk.android;

public abstract class Kit {
}
