/*
 * Abstract base type with no members, for entity classes to extend.
 */
package app.core.base;

public abstract class BaseEntity {
}
