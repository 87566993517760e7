package com.obmetra.paisaremit;

/** Sends money to a Nagad wallet: the bKash form, checks and request, under the branch "Nagad". */
public class NagadMoneySend extends SendMoneyBkash {

    @Override
    protected int layout() {
        return R.layout.activity_nagad_money_send;
    }

    @Override
    protected String branchName() {
        return "Nagad";
    }
}
