// Stands for compose-ui's node Owner, a Compose-internal interface that the app never reaches (compile stub)
package s0;

public interface b0_2 {
}
