/*
 * Marks itself released; release only sets the flag, so repeated calls do nothing more.
 */
package control;

public class Controller {
    public boolean released;

    public void release() {
        released = true;
    }
}
