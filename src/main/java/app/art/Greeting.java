/*
 * Wraps one string in a serializable value, created through a static factory, whose equality and
 * hash code depend only on that string.
 */
package app.art;

import java.io.Serializable;

public final class Greeting
        implements
        Serializable {
    public String text;

    public static Greeting of(String text) {
        Greeting greeting = new Greeting();
        greeting.text = text;
        return greeting;
    }

    @Override
    public final boolean equals(Object o) {
        // Two greetings are equal exactly when their texts are equal, and hashCode uses the same
        // text, so equal greetings hash alike.
        return o instanceof Greeting && text.equals(((Greeting) o).text);
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }
}
