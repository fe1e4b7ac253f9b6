package unnamed;

public interface TestRunnerWidgetModel {
    com.drarovan.ramona.core.RamonaInstance copyInstance();
}
