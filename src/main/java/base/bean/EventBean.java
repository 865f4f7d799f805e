/*
 * Serves as the base type for objects posted to the onEvent subscribers of the base activity and
 * fragment.
 */
package base.bean;

public class EventBean extends BaseBean {


}
