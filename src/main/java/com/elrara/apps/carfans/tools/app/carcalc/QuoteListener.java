/*
 * Called with the panel's quote after each change. The quote is null once cleared.
 */
package com.elrara.apps.carfans.tools.app.carcalc;

interface QuoteListener {
    void onQuoteChanged(CostBreakdown quote);
}
