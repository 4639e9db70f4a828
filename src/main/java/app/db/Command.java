/*
 * Abstract action that carries an integer priority and level, with subclasses applying it to
 * CurrencyData.
 */
package app.db;

import app.currency.CurrencyData;

public abstract class Command {
    public final int priority;
    public final int level;

    public Command(int priority, int level) {
        this.priority = priority;
        this.level = level;
    }

    public abstract void execute(CurrencyData currencyData);
}
