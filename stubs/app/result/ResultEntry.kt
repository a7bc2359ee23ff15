// Stands in for androidx.activity's CallbackAndContract: a registered key's callback and contract.
package app.result

class ResultEntry(@JvmField val callback: Any?, @JvmField val contract: app.pick.PickerContract)
