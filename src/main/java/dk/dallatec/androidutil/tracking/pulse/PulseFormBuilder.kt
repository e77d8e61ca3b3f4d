/*
 * Builds Pulse Form objects. The general builder passes its optional parts through unchanged,
 * except the step name, which it replaces with its sdrn name. The shipping helper fixes the form's
 * id and name.
 */
package dk.dallatec.androidutil.tracking.pulse

import dk.dallatec.androidutil.tracking.pulse.Pulse.Object.Form
import dk.dallatec.androidutil.tracking.pulse.Pulse.Object.Form.StepName
import dk.dallatec.androidutil.tracking.pulse.Pulse.Object.TypeName
import dk.dallatec.androidutil.tracking.pulse.model.Fields
import dk.dallatec.androidutil.tracking.pulse.model.Offering
import dk.dallatec.androidutil.tracking.pulse.model.RelatedTo
import dk.dallatec.androidutil.tracking.pulse.model.SchemaObject

object PulseFormBuilder {

    fun createForm(
        id:             String,
        name:           String,
        relatedTo:      RelatedTo? = null,
        items:          Array<SchemaObject>? = null,
        fields:         Fields? = null,
        stepName:       StepName? = null,
        offering:       Offering? = null
    ): Form {
        // The id becomes the form's TypeName, and the name is passed separately. A null stepName
        // leaves the form's step name null.
        return Form(
                TypeName(id),
                name = name,
                relatedTo = relatedTo,
                items = items,
                fields = fields,
                stepName = stepName?.sdrnName,
                offering = offering)
    }

    fun createShippingViewForm(
        stepName: StepName? = null,
        offering: Offering? = null
    ): Form {
        // Both id and name are "ShippingForm", while relatedTo, items and fields stay null.
        return createForm(id = "ShippingForm", name = "ShippingForm", stepName = stepName, offering = offering)
    }
}
