package util;

public class ValueConsumer {
    public Object value;

    public void accept(Object value) {
        this.value = value;
    }
}
