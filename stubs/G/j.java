// Stands for foundation's selection HandleReferencePoint, a Compose-internal enum that the app never reaches (compile stub)
package G;

public enum j {
    TopLeft, TopRight, TopMiddle
}
