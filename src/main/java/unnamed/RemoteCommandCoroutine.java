/*
 * Runs a suspend body that posts a start or stop command addressed to all phones and writes the
 * outcome into a status state. invoke creates a fresh copy bound to the given completion and runs
 * it at once with Unit; create copies app and status into a new instance, so each run starts
 * clean.
 */
package unnamed;

import br.com.velratec.envideo.Aplicativo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public final class RemoteCommandCoroutine extends TypedElement implements Function2 {
   public final byte kind;
   public final Aplicativo app;
   public final MutableState status;

   public RemoteCommandCoroutine(Aplicativo app, MutableState status, Continuation completion, byte kind) {
      super(2, completion);
      this.kind = kind;
      this.app = app;
      this.status = status;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Context2 scope = (Context2) first;
      Continuation completion = (Continuation) second;
      switch (kind) {
         // Both kinds follow the same path; kind only changes which command the copy sends.
         case 0:
            ((RemoteCommandCoroutine) this.create(completion, scope)).invokeSuspend(unit);
            break;
         default:
            ((RemoteCommandCoroutine) this.create(completion, scope)).invokeSuspend(unit);
      }

      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte kind = this.kind;
      MutableState status = this.status;
      Aplicativo app = this.app;
      Continuation created;
      switch (kind) {
         case 0:
            created = new RemoteCommandCoroutine(app, status, completion, (byte) 0);
            break;
         default:
            // Any non-zero kind becomes 1, which invokeSuspend handles like every other non-zero
            // kind.
            created = new RemoteCommandCoroutine(app, status, completion, (byte) 1);
      }

      return created;
   }

   // kind 0 asks every phone to start, any other kind asks them to stop
   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Aplicativo app = this.app;
      MutableState status = this.status;
      switch (kind) {
         case 0:
            // The resumed result is passed to checkResult before the request is built.
            FileUtils.checkResult(result);

            try {
               JSONObject command = new JSONObject();
               JSONObject startCommand = command.put("acao", "iniciar");
               app.getApi().requisitar("POST", "/api/comandos", startCommand.put("para", "todos"), 15000);
               status.setValue("Pedido enviado para todos os celulares");
            } catch (Exception e) {
               // Any exception, not only a network failure, leaves the status at this text.
               status.setValue("Sem internet");
            }

            return unit;
         default:
            FileUtils.checkResult(result);

            try {
               JSONObject command = new JSONObject();
               JSONObject stopCommand = command.put("acao", "parar");
               app.getApi().requisitar("POST", "/api/comandos", stopCommand.put("para", "todos"), 15000);
               status.setValue("Pedido de parar enviado");
            } catch (Exception e) {
               status.setValue("Sem internet");
            }

            return unit;
      }
   }
}
