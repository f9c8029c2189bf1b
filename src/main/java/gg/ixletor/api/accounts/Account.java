/*
 * Plain holder for an account's token, name and type, all public mutable fields.
 */
package gg.ixletor.api.accounts;

public class Account {

    public String token;
    public String name;
    public String type;
}
