/*
 * Keeps a list of DelayedTask objects filled in the private constructor, at present one TimedTask
 * on the given background Handler. executeAll schedules each of them, and instances are made only
 * through create.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

final public class ScheduleTaskManager {


  private List<DelayedTask> tasks = new ArrayList<>( 3 );

  private ScheduleTaskManager(Handler backgroundHandler, Context context) {
    tasks.add(new TimedTask(backgroundHandler, 0, 15 * 1000));
  }

  public static ScheduleTaskManager create(Handler backgroundHandler, Context context ) {
    return new ScheduleTaskManager(backgroundHandler, context);
  }

  public void executeAll() {
    TaskLog.log("[ScheduleTaskManager] execute, task size=" + tasks.size());
    for ( DelayedTask task : tasks ) {
      // Catching Throwable for each task stops one failing schedule call from skipping the tasks
      // after it.
      try {
        task.schedule();
      } catch ( Throwable ignored ) {}
    }
  }


}
