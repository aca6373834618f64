/*
 * Takes the combined authorization, prerequisites and connector type and picks one start path: the
 * pre-authorization sheet, a direct start, or payment handling by provider. It first writes the
 * presenter's ad-hoc flags. It then tests its branches in order, and only the first one that
 * matches runs. Provider handling reuses the presenter's cached provider when one is set.
 * Otherwise it loads a provider and goes on only when that load reports an initiated session.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.util.subscribeSafe

import timber.log.Timber

/**
 * Business-logic decision tree once payment prerequisites are known.
 * Determines ad-hoc state, optionally shows pre-auth sheet, optionally enforces
 * an existing-valid-cards check, and dispatches into the per-provider handling.
 */
internal class ProceedRequirementsHandler(
        private val presenter: StartChargingPresenter
) : Function1<StartChargingPresenter.StartChargingRequirements, Unit> {
    override fun invoke(requirements: StartChargingPresenter.StartChargingRequirements) {
        val (authorize, prerequisites, connectorType) = requirements

        // Ad-hoc means the user's payment type equals the pay-as-you-go contract id. The
        // merchant-initiated variant also needs merchant-initiated payment to be allowed.
        presenter.isAdhoc = authorize.userData.paymentTypeId == ContractTypeEnum.PAY_AS_YOU_GO.id
        presenter.isAdhocMit = presenter.isAdhoc && authorize.userData.allowMerchantInitiatedPayment

        // The negated part reduces to: payment type id is 5 and not (merchant-initiated allowed
        // and skip preauthorization). For example, type 5 with merchant-initiated allowed but skip
        // false shows the sheet, provided the setting is on and no pre-auth id exists yet.
        if (
                presenter.settingsPreferences.showPreauthMessage &&
                prerequisites.existingPreAuthId == null &&
                !((authorize.userData.paymentTypeId != 5 || authorize.userData.allowMerchantInitiatedPayment) &&
                (authorize.userData.paymentTypeId != 5 || !authorize.userData.allowMerchantInitiatedPayment || authorize.userData.skipPreauthorization))
        ) {
            presenter.showPreauthorizationBottomSheet(
                    StartChargingPresenter.StartChargingRequirements(authorize, prerequisites, connectorType)
            )
        } else if (authorize.userData.allowMerchantInitiatedPayment && authorize.userData.skipPreauthorization) {
            // This branch is reached whenever merchant-initiated payment and skip are both set and
            // the sheet was not chosen. One or more valid cards starts charging directly;
            // otherwise the provider path runs.
            presenter.paymentCardsManager.get().validCardsCount.subscribeSafe(
                    { validCount ->
                        if (validCount >= 1) {
                            presenter.startCharging(null)
                        } else if (presenter.paymentProvider != null) {
                            presenter.handlePaymentForProvider(presenter.paymentProvider, prerequisites, true)
                        } else {
                            presenter.loadPaymentProvider().subscribe { isSessionInitiated ->
                                if (isSessionInitiated) {
                                    presenter.handlePaymentForProvider(presenter.paymentProvider, prerequisites)
                                }
                            }
                        }
                    },
                    { Timber.e(it) }
            )
        } else if (presenter.paymentProvider != null) {
            presenter.handlePaymentForProvider(presenter.paymentProvider, prerequisites)
        } else {
            // A false emission ends the flow here without showing anything.
            presenter.loadPaymentProvider().subscribe { isSessionInitiated ->
                if (isSessionInitiated) {
                    presenter.handlePaymentForProvider(presenter.paymentProvider, prerequisites)
                }
            }
        }
    }
}
