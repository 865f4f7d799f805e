/*
 * Empty base type that the remote config class extends; it adds no members.
 */
package base.bean;

public class BaseBean {
}
