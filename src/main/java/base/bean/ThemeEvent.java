/*
 * Defines an EventBean subtype with no fields, delivered to EventBean subscribers.
 */
package base.bean;

public class ThemeEvent extends EventBean {

}
