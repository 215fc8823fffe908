// Stand-in for the Vault API: the economy provider that the server registers.
package net.milkbowl.vault.economy;

public interface Economy {
    double getBalance(String playerName);

    String currencyNamePlural();
}
