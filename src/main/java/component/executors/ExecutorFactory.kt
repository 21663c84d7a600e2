/*
 * Supplies ExecutorDispatcher instances for a component container: each factory resolves the
 * Executor registered under one qualifier and wraps it. The variant set at construction selects
 * the qualifier, and the companion holds one shared factory per variant.
 */
package component.executors

import app.ble.BleData
import app.components.ComponentFactory
import app.components.TypeKey
import app.dispatch.ExecutorDispatcher
import app.qualifiers.BackgroundQualifier
import app.qualifiers.BlockingQualifier
import app.qualifiers.DefaultQualifier
import app.qualifiers.LightweightQualifier
import java.util.concurrent.Executor

class ExecutorFactory(@JvmField val variant: Int) : ComponentFactory {
    override fun create(container: BleData): Any {
        // Variant 0 maps to default, 1 to background and 2 to blocking; any other value, not just
        // 3, resolves the lightweight executor.
        when (variant) {
            0 -> {
                val instance = container.get(TypeKey(DefaultQualifier::class.java, Executor::class.java))
                // Each create call builds a new dispatcher around the resolved executor; the cast
                // throws ClassCastException if the key maps to something other than an Executor.
                return ExecutorDispatcher(instance as Executor)
            }
            1 -> {
                val instance = container.get(TypeKey(BackgroundQualifier::class.java, Executor::class.java))
                return ExecutorDispatcher(instance as Executor)
            }
            2 -> {
                val instance = container.get(TypeKey(BlockingQualifier::class.java, Executor::class.java))
                return ExecutorDispatcher(instance as Executor)
            }
            else -> {
                val instance = container.get(TypeKey(LightweightQualifier::class.java, Executor::class.java))
                return ExecutorDispatcher(instance as Executor)
            }
        }
    }

    companion object {
        @JvmField
        val defaultExecutor = ExecutorFactory(0)
        @JvmField
        val backgroundExecutor = ExecutorFactory(1)
        @JvmField
        val blockingExecutor = ExecutorFactory(2)
        @JvmField
        val lightweightExecutor = ExecutorFactory(3)
    }
}
