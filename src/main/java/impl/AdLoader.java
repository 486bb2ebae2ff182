/*
 * Holds no state or behaviour; AdLog keeps an instance in its adLoader field.
 */
package impl;

public class AdLoader {
}
