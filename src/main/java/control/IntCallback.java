package control;

public class IntCallback {
    public int value;

    public void onValue(int value) {
        this.value = value;
    }
}
