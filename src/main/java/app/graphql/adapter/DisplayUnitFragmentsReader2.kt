/*
 * Builds a display unit's fragments from the user preferences query by parsing the Preference
 * fragment out of the reader.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.UserPrefsQuery
import com.soltanex.android.convergence.fragment.Preference

object DisplayUnitFragmentsReader2 : ResponseReader.ConditionalTypeReader<UserPrefsQuery.DisplayUnit.Fragments> {
	override fun read(typeName: String?, reader: ResponseReader): UserPrefsQuery.DisplayUnit.Fragments {
		// typeName is never checked, so the Preference fragment is read for every type name,
		// including null.
		return UserPrefsQuery.DisplayUnit.Fragments(Preference.invoke(reader))
	}
}
