// Stand-in for CameraX (androidx.camera, served only by Google's Maven): no camera here, so no frame is ever delivered.
package androidx.camera.core;

public abstract class UseCase {
}
