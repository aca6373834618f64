/*
 * Pairs an authorization with its payment prerequisites in one requirements value. It adds the
 * connector type, converted at each call from the presenter's stored connector value, so the
 * decision step receives all three together.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites

internal class ProceedRequirementsMapper(
        private val presenter: StartChargingPresenter
) : Function2<Authorize, PaymentPrerequisites, StartChargingPresenter.StartChargingRequirements> {
    override fun invoke(
            authorize: Authorize,
            prereq: PaymentPrerequisites
    ): StartChargingPresenter.StartChargingRequirements =
            StartChargingPresenter.StartChargingRequirements(
                    authorize,
                    prereq,
                    ChargingTypeEnum.fromValue(presenter.dataObj.connectorType)
            )
}
